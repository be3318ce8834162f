// Stand-in for Kotlin metadata's ProtoBuf.Visibility.
package Eg;

public enum f0_2 { INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL }
