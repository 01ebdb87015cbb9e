package com.apps.tomlinson.thefut17draftsimulator;

public class rms {
    String[] rms = {};
}
