package com.apps.tomlinson.thefut17draftsimulator;

public class sts16 {
    String[] sts = {};
}
