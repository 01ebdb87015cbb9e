package com.apps.tomlinson.thefut17draftsimulator;

public class cbs16 {
    String[] cbs = {};
}
