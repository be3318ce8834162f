package app.results

class ResultRelay(val delegate: Any)
