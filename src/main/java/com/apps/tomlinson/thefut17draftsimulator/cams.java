package com.apps.tomlinson.thefut17draftsimulator;

public class cams {
    String[] cams = {};
}
