// Stand-in for Kotlin metadata's ProtoBuf.MemberKind.
package Eg;

public enum z_2 { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
