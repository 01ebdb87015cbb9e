package com.apps.tomlinson.thefut17draftsimulator;

public class rms16 {
    String[] rms = {};
}
