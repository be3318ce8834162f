package triggers

/** An automation trigger. */
class Trigger
