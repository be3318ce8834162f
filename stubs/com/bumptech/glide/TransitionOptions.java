// Stand-in for Glide: how a loaded image replaces the previous one.
package com.bumptech.glide;

public class TransitionOptions {
}
