package unnamed

/** Logs that an offer was seen by firing its impression URL. */
class LogImpressionUseCase(private val impressionRepository: ImpressionRepository) {

    suspend fun logImpression(url: String): Boolean = impressionRepository.logImpression(url)

    suspend operator fun invoke(url: String): Boolean = logImpression(url)
}
