package quiz.data;

/** Gives the logged-in user's name and API key for quiz requests. */
public interface UserCredentialsProvider {
    String getUsername();

    String getApiKey();
}
