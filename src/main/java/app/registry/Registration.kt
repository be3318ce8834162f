package app.registry

class Registration
