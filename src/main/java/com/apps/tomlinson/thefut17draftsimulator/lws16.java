package com.apps.tomlinson.thefut17draftsimulator;

public class lws16 {
    String[] lws = {};
}
