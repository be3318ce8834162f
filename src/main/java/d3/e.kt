package d3

// An entry kept with its type in a list slot.
interface e
