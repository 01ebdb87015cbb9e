package com.apps.tomlinson.thefut17draftsimulator;

public class cms16 {
    String[] cms = {};
}
