package app.adlist

class AdUnitList(val ids: List<String>)
