/*
 * Stand-in for QMUI's arch module QMUIActivity (the arch artifact is not served): a plain
 * AppCompatActivity that the app's BaseActivity extends.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
