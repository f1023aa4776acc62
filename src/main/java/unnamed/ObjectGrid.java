package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ObjectGrid implements Streamable{
  // the number of rows in the grid
  private int rows;
  // the number of columns in the grid
  private int cols;
  // the back buffer for the object grid
  private Object[][] cells;

  /**
   * Creates an empty grid with no rows and no columns.
   */
  public ObjectGrid() {
    // A 0 by 0 grid: any set or get throws until resize is called.
    this(0,0);
  }
  
  /**
   * Creates a grid with the specified dimensions.
   *
   * @param rows the number of rows
   * @param cols the number of columns
   */
  public ObjectGrid(int rows, int cols) {
    resize(rows, cols);
  }

  /**
   * Replaces the cells with an empty grid of the given dimensions.
   *
   * @param rows the number of rows
   * @param cols the number of columns
   */
  public void resize(int rows, int cols) {
    // Discards all existing cells; nothing is copied into the new grid. Negative sizes throw.
    this.cells =new Object[rows][cols];
    this.rows = rows;
    this.cols = cols;
  }

  /**
   *
   * @return the number of rows
   */
  public int getRows() {
    return this.rows;
  }

  /**
   *
   * @return the number of columns
   */
  public int getCols() {
    return this.cols;
  }

  /**
   * Sets a grid cell to an object.
   *
   * @param row the cell row
   * @param col the cell column
   * @param item the object by which to fill the cell
   */
  public void set(int row, int col, Object item) {
    // get a reference to the cells
    Object[][] cells = this.cells;

    // set the cell
    cells[row][col] = item;
  }

  /**
   * Gets an object from a grid cell.
   *
   * @param row the cell row
   * @param col the cell column
   * @return the object stored in the appropriate cell, returns null if the
   *         cell is empty
   */
  public Object get(int row, int col) {
    // get a reference to the cells
    Object[][] cells = this.cells;

    // An out-of-range row or column throws ArrayIndexOutOfBoundsException.
    return cells[row][col];
  }
  public void writeTo(DataOutputStream out) throws IOException {
    // Layout is the value 90, rows, columns, then cells row by row; readFrom skips the 90 without
    // checking it.
    out.writeInt(90);
    int rows = this.rows;
    int cols = this.cols;
    out.writeInt(rows);
    out.writeInt(cols);
    Object[][] cells = this.cells;
    for(int i = 0 ; i < rows ; i++){
      for(int j = 0 ; j < cols ; j++){
        Serializer.writeObject(cells[i][j], out);
      }
    }
  }
  
  public void readFrom(DataInputStream in) throws IOException {
    in.readInt();
    int rows = in.readInt();
    int cols = in.readInt();
    // Resizing first gives a grid matching the stored dimensions, which the loop then fills.
    this.resize(rows, cols);
    Object[][] cells = this.cells;
    for(int i = 0 ; i < rows ; i++){
      for(int j = 0 ; j < cols ; j++){
        cells[i][j] = Serializer.readObject(in);
      }
    }    
  }

}
