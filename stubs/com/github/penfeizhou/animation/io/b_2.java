// Stand-in for the APNG animation library: a reader of animation data (only used as a type here).
package com.github.penfeizhou.animation.io;

public interface b_2 {
}
