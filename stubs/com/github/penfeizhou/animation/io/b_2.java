// Stand-in for the APNG animation library: an animation data reader (type only).
package com.github.penfeizhou.animation.io;

public interface b_2 {
}
