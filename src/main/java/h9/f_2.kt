package h9

// The component the Firelog options come with (type only).
class f_2
