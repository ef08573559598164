package tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task task);
}
