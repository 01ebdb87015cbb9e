package com.apps.tomlinson.thefut17draftsimulator;

public class cdms16 {
    String[] cdms = {};
}
