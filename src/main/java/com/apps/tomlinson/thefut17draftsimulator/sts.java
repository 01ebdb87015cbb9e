package com.apps.tomlinson.thefut17draftsimulator;

public class sts {
    String[] sts = {};
}
