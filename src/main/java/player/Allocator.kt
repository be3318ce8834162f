package player

// Scratch holder of period details, reused across lookups (type only).
class Allocator
