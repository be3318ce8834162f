package model;

/** An event the capture flow hands on. */
public class Event {
}
