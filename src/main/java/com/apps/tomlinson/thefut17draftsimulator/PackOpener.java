package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;

public class PackOpener extends Activity {
}
