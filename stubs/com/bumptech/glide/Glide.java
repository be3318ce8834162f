// Stand-in for Glide: the image loading engine; nothing is fetched or decoded here.
package com.bumptech.glide;

public class Glide {
}
