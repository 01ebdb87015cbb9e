package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;

public class Tournament extends Activity {
}
