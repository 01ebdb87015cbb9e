package com.apps.tomlinson.thefut17draftsimulator;

public class lms16 {
    String[] lms = {};
}
