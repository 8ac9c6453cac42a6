/*
 * Turns each product nutrients entry into a PriceJson for ProductFieldGetter.
 */
package app.json

object IntakeFactory : (String) -> PriceJson {
    override fun invoke(p1: String): PriceJson {
        return PriceJson(p1)
    }
}
