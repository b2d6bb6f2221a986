package unnamed;

public final class MainViewModel extends BaseViewModel {

    public final LazyValue repositoryLazy = Lazies.lazyOf(new ValueProvider((byte) 8));
    public final StateHolder repositoryState = ComposeStateFlowKt.asStateHolder((MutableStateHolder) repositoryLazy.getValue());
    public final LazyValue dataSourceLazy = Lazies.lazyOf(new ValueProvider((byte) 9));
    public final SharedFlowHolder uiState = ComposeStateFlowKt.asSharedFlowHolder((FlowCollector2) dataSourceLazy.getValue());

    public MainViewModel() {
        CoroutineLauncher.launch(CommonUtils.getViewModelScope(this), null, null, new ViewModelTask(this, null, (byte) 28), 3);
    }
}
