package com.apps.tomlinson.thefut17draftsimulator;

public class lbs {
    String[] lbs = {};
}
