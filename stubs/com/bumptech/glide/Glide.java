// Stand-in for Glide's engine; nothing is fetched or decoded here.
package com.bumptech.glide;

public class Glide {
}
