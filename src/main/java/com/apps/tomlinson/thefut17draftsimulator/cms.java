package com.apps.tomlinson.thefut17draftsimulator;

public class cms {
    String[] cms = {};
}
