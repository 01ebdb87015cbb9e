package com.apps.tomlinson.thefut17draftsimulator;

public class lws {
    String[] lws = {};
}
