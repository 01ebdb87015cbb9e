package com.apps.tomlinson.thefut17draftsimulator;

public class rws16 {
    String[] rws = {};
}
