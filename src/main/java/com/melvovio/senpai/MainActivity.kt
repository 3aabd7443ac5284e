package com.melvovio.senpai

import androidx.activity.ComponentActivity

/** Placeholder so the update notification can name its target; the start (issue) writes the real one. */
class MainActivity : ComponentActivity()
