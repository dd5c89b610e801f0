package app.dlna.control;

/**
 * DLNA投屏 两个核心 1 DmsService: 负责提供本地图片视频音频 给其他Renderer 2 ControlPoint:
 * 遥控Renderer进行播放控制
 */
public interface DlnaComponent {

}
