package dorralix.factoryprice.wholesaleshopping.onlineshopping.firstcopy.clubfactory.wholesale.firebaseconfig

class HashMapPair(key: String, value: Any) {
    val pair: Pair<String, Any> = Pair(key, value)

    fun key(): String = pair.first
    fun value(): Any = pair.second
    fun pair(): Pair<String, Any> = pair
}
