package country

/**
 * A country the app can be set up for. hasRegisterMachineLink tells whether machines can be
 * registered online there.
 */
data class Country(val countryCode: String, val name: String, val hasRegisterMachineLink: Boolean)
