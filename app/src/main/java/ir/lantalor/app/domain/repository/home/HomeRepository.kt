package ir.lantalor.app.domain.repository.home

interface HomeRepository {
    /**
     * Signs the contact (phone or e-mail) up for the notify-me list.
     */
    suspend fun notifyMe(contact: String)
}
