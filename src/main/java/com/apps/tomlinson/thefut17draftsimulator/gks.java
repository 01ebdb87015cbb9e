package com.apps.tomlinson.thefut17draftsimulator;

public class gks {
    String[] gks = {};
}
