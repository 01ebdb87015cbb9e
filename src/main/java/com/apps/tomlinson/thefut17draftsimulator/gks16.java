package com.apps.tomlinson.thefut17draftsimulator;

public class gks16 {
    String[] gks = {};
}
