package rd;

// A message asking for the display lock.
public class g_2 {
}
