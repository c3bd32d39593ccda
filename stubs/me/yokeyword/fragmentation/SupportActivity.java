// Replaces me.yokeyword.fragmentation.SupportActivity (Fragmentation library): the activity base
// the app's BaseActivity extends. The app calls nothing of it beyond AppCompatActivity.
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

/**
 * Back presses take the plain AppCompatActivity path here, not Fragmentation's fragment-stack back
 * handling.
 */
public class SupportActivity extends AppCompatActivity {
}
