/*
 * Class with no members; it carries no state and no behavior.
 */
package frames

class FrameScheduler
