package com.apps.tomlinson.thefut17draftsimulator;

public class rbs16 {
    String[] rbs = {};
}
