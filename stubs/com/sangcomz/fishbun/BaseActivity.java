// Stand-in for the FishBun image picker library's BaseActivity, which no registry here serves: a
// plain AppCompatActivity, so that DemoPlayActivity can extend it.
package com.sangcomz.fishbun;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
