// Stand-in for the food SDK's text search internals (the SDK ships shrunk, its names are gone; not served) under the shrunk name cu.b_2: a scored candidate name (a = the name, b = its similarity score, 0..1).
package cu

class b_2(@JvmField val a: String, @JvmField val b: Double)
