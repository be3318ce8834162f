package viewactions

/** An action run on a view; true when handled. */
typealias ViewCommand = accessibility.ViewCommand
