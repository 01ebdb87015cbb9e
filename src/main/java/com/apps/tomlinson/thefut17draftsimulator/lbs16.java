package com.apps.tomlinson.thefut17draftsimulator;

public class lbs16 {
    String[] lbs = {};
}
