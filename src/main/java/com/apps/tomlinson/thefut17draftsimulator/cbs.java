package com.apps.tomlinson.thefut17draftsimulator;

public class cbs {
    String[] cbs = {};
}
