package com.apps.tomlinson.thefut17draftsimulator;

public class rbs {
    String[] rbs = {};
}
