package com.apps.tomlinson.thefut17draftsimulator;

public class cams16 {
    String[] cams = {};
}
