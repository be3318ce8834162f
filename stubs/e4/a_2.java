// Stand-in for Glide's request options, stored under their renamed setter names.
package e4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class a_2 implements Cloneable {
    private Map<String, Object> options = new LinkedHashMap<>();
    private boolean locked;

    // Stored under a setter's name: its argument, or a list of its arguments.
    public final Object getOption(String name) {
        return options.get(name);
    }

    public final boolean isLocked() {
        return locked;
    }

    /**
     * Each value is only stored under its setter's name, and no setter ever clears another entry,
     * unlike Glide, where some setters reset related settings, such as a placeholder drawable
     * clearing the placeholder resource id.
     */
    protected final a_2 set(String name, Object... values) {
        if (locked) throw new IllegalStateException("You cannot modify locked options, consider clone()");
        options.put(name, values.length == 1 ? values[0] : Arrays.asList(values));
        return this;
    }

    protected final a_2 copy() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.options = new LinkedHashMap<>(options);
            copy.locked = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public a_2 a(a_2 other) {
        if (locked) throw new IllegalStateException("You cannot modify locked options, consider clone()");
        options.putAll(other.options);
        return this;
    }

    public a_2 b() { return f_4(); }
    public a_2 b0() { locked = true; return this; }
    public a_2 f_4() { return copy(); }
    public a_2 A0(boolean value) { return set("A0", value); }
    public a_2 c() { return set("c", true); }
    public a_2 c0(boolean value) { return set("c0", value); }
    public a_2 d() { return set("d", true); }
    public a_2 d0() { return set("d0", true); }
    public a_2 e() { return set("e", true); }
    public a_2 e0() { return set("e0", true); }
    public a_2 f0() { return set("f0", true); }
    public a_2 g(Class<?> resourceClass) { return set("g", resourceClass); }
    public a_2 g0(DownsampleStrategy strategy, N3.o_2 transformation) { return set("g0", strategy, transformation); }
    public a_2 h(P3.p_2 strategy) { return set("h", strategy); }
    public a_2 h0(int width, int height) { return set("h0", width, height); }
    public a_2 i0(int resId) { return set("i0", resId); }
    public a_2 j() { return set("j", true); }
    public a_2 j0(Drawable drawable) { return set("j0", drawable); }
    public a_2 k() { return set("k", true); }
    public a_2 k0(Priority priority) { return set("k0", priority); }
    public a_2 l(DownsampleStrategy strategy) { return set("l", strategy); }
    public a_2 m(Bitmap.CompressFormat format) { return set("m", format); }
    public a_2 n(int quality) { return set("n", quality); }
    public a_2 o(int resId) { return set("o", resId); }
    public a_2 o0(N3.j_2 option, Object value) { return set("o0 " + option.key, value); }
    public a_2 p(Drawable drawable) { return set("p", drawable); }
    public a_2 p0(N3.g_2 key) { return set("p0", key); }
    public a_2 q(int resId) { return set("q", resId); }
    public a_2 q0(float multiplier) { return set("q0", multiplier); }
    public a_2 r(Drawable drawable) { return set("r", drawable); }
    public a_2 r0(boolean value) { return set("r0", value); }
    public a_2 s() { return set("s", true); }
    public a_2 s0(Resources.Theme theme) { return set("s0", theme); }
    public a_2 t(N3.b_2 format) { return set("t", format); }
    public a_2 t0(int value) { return set("t0", value); }
    public a_2 u(long value) { return set("u", value); }
    public a_2 u0(N3.o_2 transformation) { return v0(transformation, true); }
    public a_2 v0(N3.o_2 transformation, boolean required) { return set("v0", transformation, required); }
    public <Y> a_2 x0(Class<Y> resourceClass, N3.o_2 transformation, boolean required) {
        return set("x0 " + resourceClass.getName(), transformation, required);
    }
    public a_2 y0(N3.o_2... transformations) {
        return transformations.length == 1 ? v0(transformations[0], true) : v0(new N3.h(transformations), true);
    }
    public a_2 z0(boolean value) { return set("z0", value); }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && options.equals(((a_2) other).options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }
}
