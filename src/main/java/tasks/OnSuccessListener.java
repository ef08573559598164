package tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT r);
}
